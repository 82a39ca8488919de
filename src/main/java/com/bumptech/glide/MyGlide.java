/*
 * Subclass of BaseGlideModule with no members, so it behaves exactly as its base class.
 */
package com.bumptech.glide;

import module.BaseGlideModule;

public class MyGlide extends BaseGlideModule {
}
