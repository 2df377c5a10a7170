/*
 * Describes the media attached to a chat message: file name, MIME type and URL as strings, plus a
 * nested ChatMessageMediaMetaRequest under "meta".
 */
package com.talririo.data.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChatMessageMediaRequest implements Serializable {

    @SerializedName("filename")
    @Expose
    String fileName;

    /**
     * Nested rather than flattened, so Gson writes it as a JSON object; when left null it is
     * omitted under Gson's default settings.
     */
    @SerializedName("meta")
    @Expose
    ChatMessageMediaMetaRequest meta;

    @SerializedName("mime")
    @Expose
    String mime;

    @SerializedName("url")
    @Expose
    String url;

    public String getFileName() {
        return fileName;
    }

    public ChatMessageMediaMetaRequest getMeta() {
        return meta;
    }

    public String getMime() {
        return mime;
    }

    public String getUrl() {
        return url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMeta(ChatMessageMediaMetaRequest meta) {
        this.meta = meta;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
