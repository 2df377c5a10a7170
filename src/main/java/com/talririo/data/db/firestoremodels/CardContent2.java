/*
 * Parses the content of one promo card from a Firestore map into an optional localized title,
 * sub-header and body, image and media info, and a list of button actions. Each part is built only
 * when its key is present, so an absent key makes its getter return null.
 */
package com.talririo.data.db.firestoremodels;

import java.util.ArrayList;
import java.util.Map;

public class CardContent2 {
    private LocalizedText title;
    private LocalizedText subHeader;
    private LocalizedText bodyText;
    /**
     * Holds CardAction2 objects in the order of the stored buttons list.
     */
    private ArrayList buttons;
    private MediaInfo media;
    private MediaInfo image;

    public CardContent2(Map<String, Object> map) {
        if (map.containsKey("title"))
            title = new LocalizedText((Map<String, Object>) map.get("title"));

        if (map.containsKey("sub_header"))
            subHeader = new LocalizedText((Map<String, Object>) map.get("sub_header"));

        if (map.containsKey("body_text"))
            bodyText = new LocalizedText((Map<String, Object>) map.get("body_text"));

        if (map.containsKey("image"))
            image = new MediaInfo((Map<String, Object>) map.get("image"));

        if (map.containsKey("media"))
            media = new MediaInfo((Map<String, Object>) map.get("media"));

        if (map.containsKey("buttons"))
            setButtons((ArrayList) map.get("buttons"));
    }

    // Each button entry wraps its action data under the "action" key.
    public void setButtons(ArrayList<Map<String, Object>> buttons) {
        // A fresh list replaces any earlier buttons. An entry without an "action" key yields a
        // CardAction2 built from null, whose fields stay at their defaults.
        this.buttons = new ArrayList<>();
        for (Map<String, Object> button : buttons) {
            this.buttons.add(new CardAction2((Map<String, Object>) button.get("action")));
        }
    }

    public ArrayList getButtons() {
        return buttons;
    }

    public LocalizedText getBodyText() {
        return bodyText;
    }

    public MediaInfo getImage() {
        return image;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public LocalizedText getTitle() {
        return title;
    }

}
