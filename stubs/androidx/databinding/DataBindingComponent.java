// Stands in for the AndroidX data-binding runtime (databinding-runtime is not served).
package androidx.databinding;

public interface DataBindingComponent {
}
