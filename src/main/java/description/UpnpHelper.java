/*
 * Static lookup tables and small string and view helpers, plus an event callback. Numbered indexes
 * select entries from parallel switch tables: payment-result codes and messages share indexes 1 to
 * 8, UPnP error codes and texts share 1 to 18, HTTP statuses and reason phrases share 1 to 8, and
 * device-description element names use 1 to 37, with matchesNodeName testing one against a DOM
 * node. codeToIndex turns a result code back into its index. Any index outside a table's range
 * ends in throw null, which raises NullPointerException.
 */
package description;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import extensions.Extension;
import holders.Holder;
import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Node;
import ranges.Ranges;
import settings.Settings;
import util.Formatter;

public final class UpnpHelper implements Extension.Callback {
    /**
     * All four arguments are ignored; an instance holds no state.
     */
    public UpnpHelper(int dpi, Settings.ViewInfo targetInfo, Settings.ViewInfo scaledInfo, Holder.BitmapGenerator generator) {}

    /**
     * The counts 8 and 18 equal the number of cases in the 1-to-8 tables and in the 1-to-18 error
     * tables below.
     */
    public static int[] rangeOfEight() { return Ranges.sequence(8); }
    public static int[] rangeOfEighteen() { return Ranges.sequence(18); }

    /**
     * Reverse of indexToCode for the codes it lists; any other code, 4000 among them, falls to
     * index 2, whose code is 4000. Example: 9000 gives 1, and indexToCode(1) gives 9000 again.
     */
    public static int codeToIndex(int code) {
        switch (code) {
            case 9000: return 1;  // SUCCESS
            case 6001: return 3;  // USER_CANCELLED
            case 6002: return 4;  // NETWORK_ERROR
            case 4001: return 6;  // PARAM_ERROR
            case 5000: return 7;  // REPEAT_REQUEST
            case 8000: return 8;  // TRANSACTION_CONFIRMING
            default: return 2;
        }
    }

    /**
     * Forward table for indexes 1 to 8; the same index selects the message in resultMessage.
     */
    public static int indexToCode(int index) {
        switch (index) {
            case 1: return 9000;  // SUCCESS
            case 2: return 4000;  // SYSTEM_BUSY
            case 3: return 6001;  // USER_CANCELLED
            case 4: return 6002;  // NETWORK_ERROR
            case 5: return 6007;  // TRANSACTION_NOT_COMPLETED
            case 6: return 4001;  // PARAM_ERROR
            case 7: return 5000;  // REPEAT_REQUEST
            case 8: return 8000;  // TRANSACTION_CONFIRMING
            default: throw null;
        }
    }

    /**
     * Chinese user-facing text for each of the same eight indexes, so index 3 pairs code 6001 with
     * its cancellation message.
     */
    public static String resultMessage(int index) {
        switch (index) {
            case 1: return "处理成功";
            case 2: return "系统繁忙，请稍后再试";
            case 3: return "用户取消";
            case 4: return "网络连接异常";
            case 5: return "支付未完成";
            case 6: return "参数错误";
            case 7: return "重复请求";
            case 8: return "支付结果确认中";
            default: throw null;
        }
    }

    /**
     * Indexes 1 to 18 map in ascending order to UPnP control error codes; after 612 at index 16
     * the codes jump to 705 and 714.
     */
    public static int indexToErrorCode(int index) {
        switch (index) {
            case 1: return 401;  // INVALID_ACTION
            case 2: return 402;  // INVALID_ARGS
            case 3: return 501;  // ACTION_FAILED
            case 4: return 600;  // ARGUMENT_VALUE_INVALID
            case 5: return 601;  // ARGUMENT_VALUE_OUT_OF_RANGE
            case 6: return 602;  // OPTIONAL_ACTION_NOT_IMPLEMENTED
            case 7: return 603;  // OUT_OF_MEMORY
            case 8: return 604;  // HUMAN_INTERVENTION_REQUIRED
            case 9: return 605;  // STRING_ARGUMENT_TOO_LONG
            case 10: return 606; // ACTION_NOT_AUTHORIZED
            case 11: return 607; // SIGNATURE_FAILURE
            case 12: return 608; // SIGNATURE_MISSING
            case 13: return 609; // NOT_ENCRYPTED
            case 14: return 610; // INVALID_SEQUENCE
            case 15: return 611; // INVALID_CONTROL_URL
            case 16: return 612; // NO_SUCH_SESSION
            case 17: return 705; // TRANSPORT_LOCKED
            case 18: return 714; // ILLEGAL_MIME_TYPE
            default: throw null;
        }
    }

    /**
     * Text for the same 18 indexes, so indexToErrorCode(i) and upnpErrorDescription(i) always
     * describe one error.
     */
    public static String upnpErrorDescription(int index) {
        switch (index) {
            case 1: return "No action by that name at this service";
            case 2: return "Not enough IN args, too many IN args, no IN arg by that name, one or more IN args are of the wrong data type";
            case 3: return "Current state of service prevents invoking that action";
            case 4: return "The argument value is invalid";
            case 5: return "An argument value is less than the minimum or more than the maximum value of the allowedValueRange, or is not in the allowedValueList";
            case 6: return "The requested action is optional and is not implemented by the device";
            case 7: return "The device does not have sufficient memory available to complete the action";
            case 8: return "The device has encountered an error condition which it cannot resolve itself";
            case 9: return "A string argument is too long for the device to handle properly";
            case 10: return "The action requested requires authorization and the sender was not authorized";
            case 11: return "The sender's signature failed to verify";
            case 12: return "The action requested requires a digital signature and there was none provided";
            case 13: return "This action requires confidentiality but the action was not delivered encrypted";
            case 14: return "The sequence provided was not valid";
            case 15: return "The controlURL within the freshness element does not match the controlURL of the action actually invoked";
            case 16: return "The session key reference is to a non-existent session";
            case 17: return "Transport locked";
            case 18: return "Illegal mime-type";
            default: throw null;
        }
    }

    /**
     * HTTP status for each of eight indexes; httpReasonPhrase uses the same numbering, so 5 gives
     * 412 with Precondition Failed.
     */
    public static int indexToHttpStatus(int index) {
        switch (index) {
            case 1: return 200;
            case 2: return 400;
            case 3: return 404;
            case 4: return 405;
            case 5: return 412;
            case 6: return 415;
            case 7: return 500;
            case 8: return 501;
            default: throw null;
        }
    }

    public static String httpReasonPhrase(int index) {
        switch (index) {
            case 1: return "OK";
            case 2: return "Bad Request";
            case 3: return "Not Found";
            case 4: return "Method Not Supported";
            case 5: return "Precondition Failed";
            case 6: return "Unsupported Media Type";
            case 7: return "Internal Server Error";
            case 8: return "Not Implemented";
            default: throw null;
        }
    }

    /**
     * The inflater comes from parent's context, but the view is inflated into root; with
     * attachToRoot true and a non-null root, LayoutInflater returns root rather than the new view.
     */
    public static View inflateView(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * StringBuilder(int) treats initialSum as capacity only, so it never appears in the result:
     * (5, "x", 7) gives "x7".
     */
    public static String concatWithNumbers(int initialSum, String str2, int number) {
        return new StringBuilder(initialSum).append(str2).append(number).toString();
    }

    /**
     * Returns the builder's whole text, including anything sb held before; a null adapter throws
     * NullPointerException at getAdapter.
     */
    public static String appendExceptionLabel(RecyclerView adapter, StringBuilder sb) {
        // the same text as RecyclerView's own exception label
        sb.append(" " + adapter + ", adapter:" + adapter.getAdapter() + ", layout:" + adapter.getLayoutManager() + ", context:" + adapter.getContext());
        return sb.toString();
    }

    /**
     * A null argument is joined as the text null.
     */
    public static String joinStrings(String a, String b) {
        return a + b;
    }

    /**
     * Returns everything in sb, not only the two values just appended.
     */
    public static String appendIntAndString(StringBuilder sb, int number, String str) {
        sb.append(number).append(str);
        return sb.toString();
    }

    /**
     * Returns the builder itself so callers can keep appending.
     */
    public static StringBuilder newStringBuilder(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * Writes the formatter's text for value, then separator and str; nothing is returned, so the
     * caller reads sb afterwards.
     */
    public static void appendFormatted(Formatter formatter, int value, StringBuilder sb, char separator, String str) {
        sb.append(formatter.format(value)).append(separator).append(str);
    }

    /**
     * Zero stands for null here. Throws Kotlin's NullPointerException for a null parameter, whose
     * stack trace leaves out the check's own frames.
     */
    public static void checkNonNullArg(String param, int value) {
        if (value == 0) {
            // Passing null always makes the check throw, and param supplies the parameter name
            // shown in its message.
            Intrinsics.checkNotNullParameter(null, param);
        }
    }

    /**
     * x is written first, before prefix; the builder is changed in place and nothing is returned.
     */
    public static void appendThree(StringBuilder sb, int x, String prefix, String middle, String suffix) {
        sb.append(x).append(prefix).append(middle).append(suffix);
    }

    /**
     * Words are appended in argument order with no separator between them.
     */
    public static void appendFour(StringBuilder sb, String w1, String w2, String w3, String w4) {
        sb.append(w1).append(w2).append(w3).append(w4);
    }

    /**
     * Indexes 1 to 37 name elements of a UPnP device description, e.g. 13 gives friendlyName and
     * 31 gives service.
     */
    public static String elementName(int index) {
        switch (index) {
            case 1: return "root";
            case 2: return "specVersion";
            case 3: return "major";
            case 4: return "minor";
            case 5: return "URLBase";
            case 6: return "device";
            case 7: return "UDN";
            case 8: return "X_DLNADOC";
            case 9: return "X_DLNACAP";
            case 10: return "ProductCap";
            case 11: return "X_ProductCap";
            case 12: return "deviceType";
            case 13: return "friendlyName";
            case 14: return "manufacturer";
            case 15: return "manufacturerURL";
            case 16: return "modelDescription";
            case 17: return "modelName";
            case 18: return "modelNumber";
            case 19: return "modelURL";
            case 20: return "presentationURL";
            case 21: return "UPC";
            case 22: return "serialNumber";
            case 23: return "iconList";
            case 24: return "icon";
            case 25: return "width";
            case 26: return "height";
            case 27: return "depth";
            case 28: return "url";
            case 29: return "mimetype";
            case 30: return "serviceList";
            case 31: return "service";
            case 32: return "serviceType";
            case 33: return "serviceId";
            case 34: return "SCPDURL";
            case 35: return "controlURL";
            case 36: return "eventSubURL";
            case 37: return "deviceList";
            default: throw null;
        }
    }

    /**
     * getLocalName is null for nodes built without namespace support, so equals returns false
     * there instead of throwing; an index outside 1 to 37 still throws from elementName.
     */
    public static final boolean matchesNodeName(int index, Node node) {
        return elementName(index).equals(node.getLocalName());
    }

    /**
     * The cast and getClass act only as checks: a non-Holder event throws ClassCastException, and
     * a null one passes the cast but throws NullPointerException at getClass.
     */
    @Override
    public void onEvent(Object event) {
        ((Holder) event).getClass();
    }
}
