/*
 * Returns pseudo-random ints in [0, max) from one shared Random; max must be positive.
 */
package com.galdaza.common.utils;

import java.util.Random;

public class RandomUtil {

    private static Random sRandom = new Random();

    public static int nextInt(int max) {
        return sRandom.nextInt(max);
    }
}
