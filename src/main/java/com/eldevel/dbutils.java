/*
 * Declares an empty class that holds no fields or methods.
 */
package com.eldevel;

public class dbutils {
}
