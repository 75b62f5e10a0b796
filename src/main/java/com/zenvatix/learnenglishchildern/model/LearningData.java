package com.zenvatix.learnenglishchildern.model;

/**
 * One item of a category: its English word, and the names of its drawable and raw sound.
 */
public class LearningData {

    private final String name;
    private final String image;
    private final String sound;

    public LearningData(String name, String image, String sound) {
        this.name = name;
        this.image = image;
        this.sound = sound;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSound() {
        return sound;
    }
}
