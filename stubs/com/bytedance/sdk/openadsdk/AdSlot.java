// Stand-in for the Pangle ad SDK's AdSlot (not the real library): keeps what the other stand-ins read.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_INTERACTION_AD = 2;

    String codeId;
    float expressW;
    float expressH;
    int imageW;
    int imageH;
    String rewardName;
    int rewardAmount;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String codeId) {
            s.codeId = codeId;
            return this;
        }

        /**
         * These four setters (deep link, native type, user id and orientation) drop their argument
         * in this stub, while the SDK's AdSlot keeps each one for its getters.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        /** Size in dp. */
        public Builder setExpressViewAcceptedSize(float w, float h) {
            s.expressW = w;
            s.expressH = h;
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            s.imageW = w;
            s.imageH = h;
            return this;
        }

        public Builder setRewardName(String name) {
            s.rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            s.rewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return s;
        }
    }
}
