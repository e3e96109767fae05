/*
 * Declares an empty class with no fields or methods.
 */
package com.tormemex.craps.hendler;

public class GlobalVariables {

}
