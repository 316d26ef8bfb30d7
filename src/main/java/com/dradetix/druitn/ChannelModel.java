/*
 * Mutable holder with no logic: each setter stores its value and the matching getter returns it
 * unchanged. Until set, the id is 0 and the four strings are null.
 */
package com.dradetix.druitn;

/**
 * One channel: what the favourites store saves and the channel adapters show.
 */
public class ChannelModel {
    private int id;
    private String channelName;
    /**
     * Rating and view count are strings, not numbers, matching the TEXT columns they are read
     * from; adapters show them as stored, so "5" becomes "★5".
     */
    private String channelRating;
    private String channelCounter;
    private String image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelRating() {
        return channelRating;
    }

    public void setChannelRating(String channelRating) {
        this.channelRating = channelRating;
    }

    public String getChannelCounter() {
        return channelCounter;
    }

    public void setChannelCounter(String channelCounter) {
        this.channelCounter = channelCounter;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
