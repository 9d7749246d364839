/*
 * An empty class: no fields, methods or constructors of its own.
 */
package com.eldevel;

public class registrochiamte {
}
