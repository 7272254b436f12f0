/*
 * Declares one operation that turns a resource into a resource under given options; @CheckResult
 * marks ignoring its result.
 */
package app.image.transform;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import config.Options;

import resource.Resource;

public
interface Transformation {
  @CheckResult
  @NonNull Resource transform(
      @NonNull Resource resource,
      @NonNull Options options
  );
}
