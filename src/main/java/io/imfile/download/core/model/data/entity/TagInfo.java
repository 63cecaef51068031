package io.imfile.download.core.model.data.entity;

/** A tag the user can put on torrents: a name and a colour (ARGB). */
public class TagInfo {
    public long id;
    public String name;
    public int color;

    public TagInfo(long id, String name, int color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }
}
