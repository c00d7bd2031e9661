/*
 * Stands in for the interface the data binding processor writes into every app. It lists the
 * instance binding adapters the layouts use; the app's layouts use none, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
