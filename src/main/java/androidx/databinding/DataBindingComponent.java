package androidx.databinding;

/** The component interface that the data binding compiler generates; this app binds no adapters through it. */
public interface DataBindingComponent {
}
