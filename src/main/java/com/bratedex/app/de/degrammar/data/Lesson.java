/*
 * Holds one lesson's name, database id and done flag; progress starts at 0 and locked at false,
 * and only done can change afterwards.
 */
package com.bratedex.app.de.degrammar.data;

public class Lesson {
    String name;
    int id;
    int progress;
    boolean locked;
    boolean done;

    public Lesson(String name, int id, boolean done) {
        this.name = name;
        this.id = id;
        this.progress = 0;
        this.locked = false;
        this.done = done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isDone() {
        return done;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
