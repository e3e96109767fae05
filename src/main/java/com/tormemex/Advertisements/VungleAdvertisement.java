/*
 * Declares an empty advertising class that has no members or behavior.
 */
package com.tormemex.Advertisements;

public class VungleAdvertisement {
}
