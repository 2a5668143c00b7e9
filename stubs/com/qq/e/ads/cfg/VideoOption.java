// Stand-in for the ad SDK, which no registry here serves: a plain ad service that fills every request.
package com.qq.e.ads.cfg;

public class VideoOption {
    /**
     * Only ALWAYS is offered here, whereas the SDK's policy also has WIFI and NEVER.
     */
    public enum AutoPlayPolicy { ALWAYS }

    private boolean autoPlayMuted = true;
    private AutoPlayPolicy autoPlayPolicy = AutoPlayPolicy.ALWAYS;
    private boolean detailPageMuted = true;

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(AutoPlayPolicy policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            option.detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
