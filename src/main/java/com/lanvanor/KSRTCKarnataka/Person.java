package com.lanvanor.KSRTCKarnataka;

import com.amulyakhare.textdrawable.TextDrawable;

/**
 * One row of the main list: the page's name, its url and the letter badge shown beside it.
 */
public class Person {
    String name;
    String url;
    TextDrawable photo;

    Person(String name, String url, TextDrawable photo) {
        this.name = name;
        this.url = url;
        this.photo = photo;
    }
}
