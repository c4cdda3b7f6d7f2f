// Replacement for the Sliding Root Nav drawer library (com.yarolegovich.slidingrootnav), which is
// not served here: a small working drawer written from its callers in MainMenuInterpolation.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    SlidingRootNavLayout getLayout();

    boolean isMenuOpened();

    void openMenu(boolean animated);

    void closeMenu();

    void closeMenu(boolean animated);
}
