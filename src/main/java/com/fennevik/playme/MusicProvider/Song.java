/*
 * Immutable record of one track's title, artist and file path, filled either from MediaStore
 * columns or from the stored JSON.
 */
package com.fennevik.playme.MusicProvider;

public class Song {

    private final String title;
    private final String artist;
    private final String path;

    public Song(String title, String artist, String path) {
        this.title = title;
        this.artist = artist;
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    // What the song list shows.
    @Override
    public String toString() {
        // Plain string concatenation is used, so a null artist prints as "Title - null".
        return title + " - " + artist;
    }
}
