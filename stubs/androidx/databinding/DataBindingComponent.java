// Stands in for androidx.databinding.DataBindingComponent, which the DataBinding compiler generates for the app.
package androidx.databinding;

/**
 * Would hand out instances of binding adapters declared as instance methods; the app has none.
 */
public interface DataBindingComponent {
}
