/*
 * Holds the shared FontManager, built when this class is first initialized.
 */
package com.fenvalin.tronwatchface.data;

class FontManagerHolder {
    static final FontManager INSTANCE = new FontManager();
}
