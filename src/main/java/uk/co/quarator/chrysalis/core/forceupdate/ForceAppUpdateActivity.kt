/*
 * Hosts the force-update wall in its own task: newIntent clears whatever the app had open, and
 * onCreate builds the screen from the injected fragment factory.
 */
package uk.co.quarator.chrysalis.core.forceupdate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.databinding.ActivityForceAppUpdateBinding
import uk.co.quarator.chrysalis.core.di.inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory

/**
 * The wall shown when the remote config no longer supports this version: it hosts
 * ForceAppUpdateFragment, which sends the user to the store.
 */
class ForceAppUpdateActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory come before super.onCreate, because that call may
        // recreate fragments from saved state and needs the factory already set.
        inject()
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(ActivityForceAppUpdateBinding.inflate(layoutInflater).root)
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, ForceAppUpdateActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
}
