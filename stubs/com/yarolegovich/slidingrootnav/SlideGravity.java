// Replacement for the Sliding Root Nav drawer library (com.yarolegovich.slidingrootnav), which is
// not served here: a small working drawer written from its callers in MainMenuInterpolation.
package com.yarolegovich.slidingrootnav;

// The side the menu opens on; the content slides the other way.
public enum SlideGravity {
    LEFT(1),
    RIGHT(-1);

    final int direction;

    SlideGravity(int direction) {
        this.direction = direction;
    }
}
