package uk.co.quarator.authtoolkit
