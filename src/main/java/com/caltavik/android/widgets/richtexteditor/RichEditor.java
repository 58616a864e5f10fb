/*
 * Wraps a WebView around one inline HTML page that holds an editable div and a small script. Java
 * sends work to the page as JavaScript strings through run(), which drops them until
 * onPageFinished sets loaded. The fields contents and placeholder keep the latest values so the
 * page can be filled once it is ready. On each input, keyup, click or command, the page calls
 * RichEditorBridge with its HTML and a comma-joined list of formats. Bridge moves that to the main
 * thread, updates contents and tells both listeners.
 */
package com.caltavik.android.widgets.richtexteditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the rich text editor widget, written from its callers: a WebView whose page is one
 * contenteditable body. Formatting runs the page's document.execCommand, and every change comes
 * back as HTML, with the formats active at the caret, through a JavaScript bridge.
 */
@SuppressLint("SetJavaScriptEnabled")
public class RichEditor extends WebView {

    /** The formats the editor reports for the caret position. */
    public enum Type {
        /**
         * Each constant name is the exact word the page's states() pushes, because Bridge maps the
         * words back with Type.valueOf.
         */
        BOLD,
        ITALIC,
        UNDERLINE,
        ORDEREDLIST,
        UNORDEREDLIST
    }

    /**
     * Receives the editor's full innerHTML after each change the page reports.
     */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * Receives the HTML and the active formats in the order states() checks them: bold, italic,
     * underline, ordered list, unordered list.
     */
    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /**
     * The :empty:before rule shows the placeholder attribute in grey only while the div is empty.
     * states() returns "" when no format is active. exec() focuses the div before the command so
     * it acts on the editor's selection, then reports through changed().
     */
    private static final String EDITOR_HTML = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
            + "<style>#editor{min-height:100%;outline:0}#editor:empty:before{content:attr(placeholder);color:#9E9E9E}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var editor=document.getElementById('editor');"
            + "function states(){var s=[];"
            + "if(document.queryCommandState('bold'))s.push('BOLD');"
            + "if(document.queryCommandState('italic'))s.push('ITALIC');"
            + "if(document.queryCommandState('underline'))s.push('UNDERLINE');"
            + "if(document.queryCommandState('insertOrderedList'))s.push('ORDEREDLIST');"
            + "if(document.queryCommandState('insertUnorderedList'))s.push('UNORDEREDLIST');"
            + "return s.join(',');}"
            + "function changed(){RichEditorBridge.onChange(editor.innerHTML,states());}"
            + "function exec(c,v){editor.focus();document.execCommand(c,false,v);changed();}"
            + "editor.addEventListener('input',changed);editor.addEventListener('keyup',changed);editor.addEventListener('click',changed);"
            + "</script></body></html>";

    /**
     * Bridge calls arrive off the main thread; this handler posts them to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The last HTML known on the Java side, set by setHtml or by the page through Bridge.
     */
    private String contents = "";
    private String placeholder = "";
    /**
     * Stays false until onPageFinished. Until then run() drops every script, so formatting
     * commands have no effect and only contents and placeholder are kept for later.
     */
    private boolean loaded;
    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Needed both for the page script and for evaluateJavascript.
        getSettings().setJavaScriptEnabled(true);
        // The name must match the RichEditorBridge object that changed() calls in the page.
        addJavascriptInterface(new Bridge(), "RichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Set before the two apply calls so that run() lets their scripts through.
                loaded = true;
                // Text and placeholder set before the page was ready are applied now.
                applyPlaceholder();
                applyHtml();
            }
        });
        loadDataWithBaseURL(null, EDITOR_HTML, "text/html", "UTF-8", null);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        this.decorationStateListener = listener;
    }

    public void setHtml(String html) {
        // Stored first, so getHtml returns it at once and onPageFinished can still apply it after
        // a late load.
        this.contents = html == null ? "" : html;
        applyHtml();
    }

    /**
     * Returns the Java-side copy, not a read of the page, so it trails typing until Bridge's
     * posted update runs.
     */
    public String getHtml() {
        return contents;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder == null ? "" : placeholder;
        applyPlaceholder();
    }

    public void setBold() {
        // The argument is JavaScript source, so the command keeps its quotes; for example
        // exec("'bold'") runs exec('bold'); in the page.
        exec("'bold'");
    }

    public void setItalic() {
        exec("'italic'");
    }

    public void setUnderline() {
        exec("'underline'");
    }

    public void setNumbers() {
        exec("'insertOrderedList'");
    }

    public void setBullets() {
        exec("'insertUnorderedList'");
    }

    public void setIndent() {
        // Indent is not a reported Type, but exec's changed() call still reaches both listeners.
        exec("'indent'");
    }

    public void setOutdent() {
        exec("'outdent'");
    }

    public void insertLink(String href, String title) {
        // JSONObject.quote turns the anchor markup into one JavaScript string literal, which
        // becomes insertHTML's value.
        exec("'insertHTML'," + JSONObject.quote("<a href=\"" + href + "\">" + title + "</a>"));
    }

    public void focusEditor() {
        // Focuses the WebView on the Android side, then the div inside the page; the second step
        // does nothing before load.
        requestFocus();
        run("editor.focus();");
    }

    private void applyHtml() {
        // Quoting keeps quotes or line breaks in the HTML from ending the script's string literal.
        run("editor.innerHTML=" + JSONObject.quote(contents) + ";");
    }

    private void applyPlaceholder() {
        run("editor.setAttribute('placeholder'," + JSONObject.quote(placeholder) + ");");
    }

    private void exec(String arguments) {
        run("exec(" + arguments + ");");
    }

    private void run(String script) {
        if (loaded) {
            // The script's return value is not needed, so there is no callback.
            evaluateJavascript(script, null);
        }
    }

    /** Called by the page on the bridge's thread; listeners are told on the main thread. */
    private final class Bridge {
        @JavascriptInterface
        public void onChange(final String html, final String states) {
            // Posting keeps the write to contents and the listener calls on the main thread, in
            // the order the page sent them.
            mainHandler.post(() -> {
                contents = html;
                if (textChangeListener != null) {
                    textChangeListener.onTextChange(html);
                }
                if (decorationStateListener != null) {
                    List<Type> types = new ArrayList<>();
                    // Splitting "" gives one empty string, which the isEmpty check skips;
                    // "BOLD,ITALIC" gives [BOLD, ITALIC].
                    for (String state : states.split(",")) {
                        if (!state.isEmpty()) {
                            types.add(Type.valueOf(state));
                        }
                    }
                    decorationStateListener.onStateChangeListener(html, types);
                }
            });
        }
    }
}
