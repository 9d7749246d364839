/*
 * Declares an empty class with no fields or methods.
 */
package com.eldevel;

public class blog {
}
