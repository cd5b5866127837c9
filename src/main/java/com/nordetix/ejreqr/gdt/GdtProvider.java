/*
 * Subclasses FileProvider unchanged, giving a distinct class to register as its own provider.
 */
package com.nordetix.ejreqr.gdt;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider {

}
