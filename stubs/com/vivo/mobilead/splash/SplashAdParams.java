// Stand-in for the vivo ad SDK (not the SDK's own code): keeps what the placeholder shows.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    final String positionId, appTitle, appDesc;

    private SplashAdParams(Builder builder) {
        positionId = builder.positionId;
        appTitle = builder.appTitle;
        appDesc = builder.appDesc;
    }

    public static class Builder {
        private final String positionId;
        private String appTitle, appDesc;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** The placeholder answers within a moment, so the timeout is never reached. */
        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            this.appDesc = appDesc;
            return this;
        }

        /** The placeholder fills the screen in any orientation. */
        public Builder setSplashOrientation(int orientation) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
