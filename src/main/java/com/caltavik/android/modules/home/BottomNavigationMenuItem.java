/*
 * Immutable value of four ints, id, order, title and icon, that can add itself to an Android Menu.
 * Equality, hash and text form use all four fields.
 */
package com.caltavik.android.modules.home;

import android.view.Menu;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationMenuItem {
    private final int id;
    private final int order;
    private final int title;
    private final int icon;

    public BottomNavigationMenuItem(int id, int order, int title, int icon) {
        this.id = id;
        this.order = order;
        this.title = title;
        this.icon = icon;
    }

    public final void addToMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Uses group 0. Title and icon are resource ids, as Menu.add(int,int,int,int) and
        // setIcon(int) expect.
        menu.add(0, this.id, this.order, this.title).setIcon(this.icon);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BottomNavigationMenuItem) && this.id == ((BottomNavigationMenuItem) obj).id && this.order == ((BottomNavigationMenuItem) obj).order && this.title == ((BottomNavigationMenuItem) obj).title && this.icon == ((BottomNavigationMenuItem) obj).icon;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1, order 2, title 3 and icon 4 give ((1*31+2)*31+3)*31+4 = 31810. Large
        // values wrap around in int arithmetic.
        return ((this.id * 31 + this.order) * 31 + this.title) * 31 + this.icon;
    }

    @Override
    public String toString() {
        return "BottomNavigationMenuItem(id=" + this.id + ", order=" + this.order + ", title=" + this.title + ", icon=" + this.icon + ')';
    }
}
