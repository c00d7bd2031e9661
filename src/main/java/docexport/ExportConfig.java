package docexport;

/**
 * What HtmlExporter converts: the Word file to read, the HTML file to write and the document's
 * name, which becomes the page title.
 */
public class ExportConfig {
    private String sourcePath;
    private String htmlPath;
    private String name;

    public ExportConfig(String sourcePath, String htmlPath, String name) {
        this.sourcePath = sourcePath;
        this.htmlPath = htmlPath;
        this.name = name;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public String getHtmlPath() {
        return htmlPath;
    }

    public String getName() {
        return name;
    }
}
