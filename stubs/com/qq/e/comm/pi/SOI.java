// Stand-in for the GDT SDK's SOI (not the real library): only the ad product types.
package com.qq.e.comm.pi;

public interface SOI {
    enum AdProductType { APP, MINI_PROGRAM, LINK }
}
