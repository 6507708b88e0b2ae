package uk.co.quarator.appcore.renderer.theme.customtheme
