/*
 * Turns an HTML string into styled Android text, optionally removing img tags first and rendering
 * list items as tab-indented bullets.
 */
package com.talberex.standardlib;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.XMLReader;

public class HtmlFormatter {

    public HtmlFormatter() {
    }

    public static Spanned format(String text, Boolean retainImages) {
        // The lazy ".+?" stops at the first ">", so each img tag is removed on its own; a null
        // retainImages throws on unboxing.
        String parsedText = retainImages ? text : text.replaceAll("<img.+?>", "");

        return Html.fromHtml(parsedText, null, new Html.TagHandler() {
            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                // Only opening li tags add text, each a newline, a tab, a bullet and a space;
                // closing tags and other tags passed here add nothing.
                if (opening) {
                    if (tag.equals("li")) {
                        output.append("\n").append("\t")
                                .append("\u2022").append(" ");
                    }
                }
            }
        });
    }
}
