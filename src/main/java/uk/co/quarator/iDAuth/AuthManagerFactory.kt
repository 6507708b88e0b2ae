package uk.co.quarator.iDAuth

/** The one factory of auth managers: AuthToolkitDependencies carries it under this name. */
typealias AuthManagerFactory = uk.co.quarator.iDAuth.android.AndroidAuthManagerFactory
