// Stand-in for the vivo ad SDK (not the SDK's own code): keeps what the placeholders use.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public final String positionId;
    public final int nativeExpressWidth, nativeExpressHeight;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        nativeExpressWidth = builder.width;
        nativeExpressHeight = builder.height;
    }

    public static class Builder {
        private final String positionId;
        private int width, height;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** The placeholder banner does not refresh, so the interval is not used. */
        public Builder setRefreshIntervalSeconds(int seconds) {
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
