/*
 * Holds one catalog entry: a display name, a numeric id, a progress value and a featured flag,
 * none of which can change after construction.
 */
package com.bratedex.app.de.degrammar.data;

public class GrammarTopic {

    String name;
    int id;
    int progress;
    boolean featured;


    /**
     * Leaves featured false; both constructors start progress at 0.
     */
    public GrammarTopic(String name, int id) {
        this.name = name;
        this.id = id;
        this.progress = 0;
        this.featured = false;
    }


    public GrammarTopic(String name, int id, boolean featured) {
        this.name = name;
        this.id = id;
        this.progress = 0;
        this.featured = featured;
    }

    public boolean isFeatured() {
        return featured;
    }

    public int getProgress() {
        return progress;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
