/*
 * Holds one row's two strings exactly as given to the constructor; only the getters are public,
 * and nothing here checks for null.
 */
package com.example.a.marketing.Model;

/**
 * One chat group of the list: its name and its description, the chat invite code.
 */
public class DataProvider {
    String name,description;
    public DataProvider(String name, String description) {
        this.name=name;
        this.description=description;
    }
    public String getName() {
        return name;
    }
    public String getDescription() {
        return description;
    }
}
