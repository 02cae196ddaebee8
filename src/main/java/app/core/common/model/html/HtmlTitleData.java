/*
 * Holds four public strings; BaseHtmlTitleView.bind reads title, shortHtml and fullHtml.
 */
package app.core.common.model.html;

public class HtmlTitleData {
    public String thumbnail;
    public String title;
    public String shortHtml;
    public String fullHtml;
}
