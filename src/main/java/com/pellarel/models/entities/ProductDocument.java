/*
 * Product document entry bound from JSON, with unknown keys ignored. getEnumMimeType sorts the raw
 * mime type into image, PDF or other.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductDocument {

    @JsonProperty("DocumentUrl")
    private String documentUrl;

    @JsonProperty("Title")
    private String title;

    @JsonProperty("MimeType")
    private String mimeType;

    @JsonProperty("ProductImageUrl")
    private String productImageUrl;

    public String getTitle() {
        return title;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    public String getProductImageUrl() {
        return productImageUrl;
    }

    /**
     * Tests the passed title, which shadows the field, against the exact label; a null argument
     * throws a NullPointerException.
     */
    public boolean isProductWebImage(String title) {
        return title.equals("Web Product Image");
    }

    public enum mimeTypeEnum {
        IMAGE,
        PDF,
        OTHER
    }

    public mimeTypeEnum getEnumMimeType() {
        // A switch on a null String would throw, so null maps to OTHER first.
        if (mimeType == null){
            return mimeTypeEnum.OTHER;
        }
        // Matching is exact and case-sensitive, so image/JPEG falls to OTHER, and image/pdf also
        // counts as PDF. The named OTHER cases give the same result as default.
        switch (mimeType) {
            case "image/jpeg":
                return mimeTypeEnum.IMAGE;
            case "image/png":
                return mimeTypeEnum.IMAGE;
            case "image/gif":
                return mimeTypeEnum.IMAGE;
            case "image/tiff":
                return mimeTypeEnum.IMAGE;
            case "application/pdf":
                return mimeTypeEnum.PDF;
            case "image/pdf":
                return mimeTypeEnum.PDF;
            case "application/vnd":
                return mimeTypeEnum.OTHER;
            case "text/plain":
                return mimeTypeEnum.OTHER;
            case "application/octet-stream":
                return mimeTypeEnum.OTHER;
            default:
                return mimeTypeEnum.OTHER;
        }
    }

}
