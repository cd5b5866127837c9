// Stand-in for the Pangle ad SDK's TTAdConstant (not the real library): ad interaction types.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_BROWSER = 2;
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
