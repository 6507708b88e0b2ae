// Stand-in for firebase-common-ktx's Firebase entry object, which the registry does not serve.
package com.google.firebase.ktx

object Firebase
