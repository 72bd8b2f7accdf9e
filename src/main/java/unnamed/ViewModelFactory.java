/*
 * Contract for building a ViewModel from a Kotlin class key and creation extras. A shared
 * NewInstanceFactory is available as the default.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public interface ViewModelFactory
{
    public static final ViewModelProvider.NewInstanceFactory DEFAULT_FACTORY = new ViewModelProvider.NewInstanceFactory();

    ViewModel create(final KClass key, final CreationExtras extras);
}
