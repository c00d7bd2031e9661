package com.example.musicteaching.player;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The host's part that Robolectric lacks: android.graphics.pdf.PdfRenderer (pdfium on a device) and its
 * Page, here reading the file behind the descriptor and drawing pages with Apache PDFBox. As on a device,
 * the renderer owns the descriptor, one page may be open at a time, and render() draws the page over
 * what the bitmap holds (stretched over the clip, else the whole bitmap, when no transform is given).
 * Registered for every test in robolectric.properties; needs --add-opens java.base/java.io (closing a
 * ParcelFileDescriptor under Robolectric).
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PdfRenderer.Page current;
    @RealObject
    private PdfRenderer realObject;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        FileInputStream in = new FileInputStream(input.getFileDescriptor()); // the descriptor stays open
        in.getChannel().position(0);
        document = Loader.loadPDF(in.readAllBytes()); // IOException when it is no PDF, as on a device
        this.input = input;
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (current != null) {
            throw new IllegalStateException("Current page not closed");
        }
        if (index < 0 || index >= getPageCount()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return current = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realObject), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
        input.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer renderer;
        private int index;
        private PDPage page;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.renderer = Shadow.extract(renderer);
            this.index = index;
            page = this.renderer.document.getPage(index);
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        /** In points, as the page is shown (turned by its rotation). */
        @Implementation
        protected int getWidth() {
            return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getWidth() : page.getCropBox().getHeight());
        }

        @Implementation
        protected int getHeight() {
            return (int) (page.getRotation() % 180 == 0 ? page.getCropBox().getHeight() : page.getCropBox().getWidth());
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
                throw new IllegalArgumentException("Unsupported pixel format");
            }
            int w = destination.getWidth(), h = destination.getHeight();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, w, h);
            BufferedImage drawn = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = drawn.createGraphics();
            g.setBackground(new Color(0, true)); // PDFBox clears the page's area first: keep it transparent
            g.clipRect(clip.left, clip.top, clip.width(), clip.height());
            if (transform == null) { // the page stretched over the clip
                g.translate(clip.left, clip.top);
                g.scale(clip.width() / (double) getWidth(), clip.height() / (double) getHeight());
            } else {
                float[] m = new float[9];
                transform.getValues(m);
                g.transform(new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y], m[Matrix.MSKEW_X],
                        m[Matrix.MSCALE_Y], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]));
            }
            try {
                new PDFRenderer(renderer.document).renderPageToGraphics(index, g);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            g.dispose();
            int[] pixels = new int[w * h];
            destination.getPixels(pixels, 0, w, 0, 0, w, h);
            BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            result.setRGB(0, 0, w, h, pixels, 0, w);
            Graphics2D over = result.createGraphics();
            over.drawImage(drawn, 0, 0, null);
            over.dispose();
            destination.setPixels(result.getRGB(0, 0, w, h, pixels, 0, w), 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
            renderer.current = null;
        }
    }
}
