package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Stand-in under the short name that the app calls: Universal Image Loader's MD5 file-name
 * generator.
 */
public class c extends Md5FileNameGenerator {
}
