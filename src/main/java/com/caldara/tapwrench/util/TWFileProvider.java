package com.caldara.tapwrench.util;

import androidx.core.content.FileProvider;

// Requires changes in the project manifest file.
public class TWFileProvider extends FileProvider {
}
