package docexport;

import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Turns the text of a Word file into an HTML page. The caller opens outputStream on htmlPath,
 * writes htmlHead, calls convertDoc (.doc) or convertDocx (.docx) for the body, then writes
 * htmlTail and closes the stream.
 */
public class HtmlExporter {
    public static HtmlExporter instance;

    public FileOutputStream outputStream;
    /** Paragraphs written since the caller last set it to 0. */
    public int counter;
    public String htmlHead;
    public String htmlTail = "</body>\n</html>\n";
    public String htmlPath;
    public String sourcePath;

    public HtmlExporter(ExportConfig config) {
        sourcePath = config.getSourcePath();
        htmlPath = config.getHtmlPath();
        htmlHead = "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"utf-8\">\n"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n"
                + "<title>" + escape(config.getName()) + "</title>\n</head>\n<body>\n";
    }

    /** Writes the paragraphs of the Word 97-2003 file at sourcePath, fields shown as their result. */
    public void convertDoc() throws IOException {
        try (InputStream in = new FileInputStream(sourcePath); WordExtractor extractor = new WordExtractor(in)) {
            for (String paragraph : extractor.getParagraphText()) {
                // trim drops the paragraph mark and line end the extractor leaves at the end
                writeParagraph(WordExtractor.stripFields(paragraph).trim());
            }
        }
    }

    /** Writes the paragraphs and tables of the .docx file at sourcePath, in document order. */
    public void convertDocx() throws IOException {
        try (InputStream in = new FileInputStream(sourcePath); XWPFDocument document = new XWPFDocument(in)) {
            for (IBodyElement element : document.getBodyElements()) {
                if (element instanceof XWPFParagraph) {
                    writeParagraph(((XWPFParagraph) element).getText());
                } else if (element instanceof XWPFTable) {
                    write("<table border=\"1\">\n");
                    for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                        write("<tr>");
                        for (XWPFTableCell cell : row.getTableCells()) {
                            write("<td>" + escape(cell.getText()) + "</td>");
                        }
                        write("</tr>\n");
                    }
                    write("</table>\n");
                }
            }
        }
    }

    private void writeParagraph(String text) throws IOException {
        write("<p>" + escape(text) + "</p>\n");
        counter++;
    }

    private void write(String html) throws IOException {
        outputStream.write(html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Escapes text for HTML. Word's line breaks (\n, \u000b) become <br>, a table cell mark
     * (\u0007) a space; paragraph marks and other control characters but the tab are dropped.
     */
    private static String escape(String text) {
        StringBuilder html = new StringBuilder();
        for (char c : text.toCharArray()) {
            switch (c) {
                case '&': html.append("&amp;"); break;
                case '<': html.append("&lt;"); break;
                case '>': html.append("&gt;"); break;
                case '"': html.append("&quot;"); break;
                case '\n':
                case '\u000b': html.append("<br>"); break;
                case '\u0007': html.append(' '); break;
                default:
                    if (c >= ' ' || c == '\t') {
                        html.append(c);
                    }
            }
        }
        return html.toString();
    }
}
