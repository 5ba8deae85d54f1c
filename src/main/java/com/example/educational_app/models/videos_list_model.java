package com.example.educational_app.models;

/**
 * A video, quiz or PDF entry read from the database: its name and its link.
 */
public class videos_list_model {
    private String name;
    /**
     * For videos, either a YouTube id or a YouTube URL. For quizzes and PDFs, a web address.
     */
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
