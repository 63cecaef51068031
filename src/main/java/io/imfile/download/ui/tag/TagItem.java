package io.imfile.download.ui.tag;

import androidx.annotation.NonNull;

import java.util.Objects;

import io.imfile.download.core.model.data.entity.TagInfo;

/** A row of the tags list: the same row while the tag's id holds, redrawn when its name or colour changes. */
public class TagItem {
    @NonNull
    public final TagInfo info;

    public TagItem(@NonNull TagInfo info) {
        this.info = info;
    }

    public boolean isSame(TagItem item) {
        return item != null && info.id == item.info.id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TagItem)) {
            return false;
        }
        TagInfo other = ((TagItem) o).info;
        return info.id == other.id && info.color == other.color && Objects.equals(info.name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info.id, info.name, info.color);
    }
}
