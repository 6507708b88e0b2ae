package uk.co.quarator.authtoolkit.accountlinking
