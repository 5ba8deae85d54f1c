package com.example.educational_app.models;

/**
 * A node read from the database through FirebaseUI; only its name is shown.
 */
public class catagory_model {
    /**
     * The database fills this by the property name "name", through the public getter and setter.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
