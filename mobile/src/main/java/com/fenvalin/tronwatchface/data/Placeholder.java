/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.fenvalin.tronwatchface.data;

class Placeholder { }
