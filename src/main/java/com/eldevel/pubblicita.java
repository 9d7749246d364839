/*
 * An empty public class with no fields, methods or behavior.
 */
package com.eldevel;

public class pubblicita {
}
