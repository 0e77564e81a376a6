// Stand-in for the vivo ad SDK (not the SDK's own code): keeps what the builder is given.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String positionId;
    public final int refreshIntervalSeconds, nativeExpressWidth, nativeExpressHeight;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        refreshIntervalSeconds = builder.refreshIntervalSeconds;
        nativeExpressWidth = builder.width;
        nativeExpressHeight = builder.height;
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds, width, height;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setNativeExpressWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setNativeExpressHegiht(int height) {
            this.height = height;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
