#!/usr/bin/env bash
# Stand-in for WebDriverManager's driver download and for a desktop Chrome:
# readies Debian's Chromium and ChromeDriver in a cache that WebDriverManager
# reads offline, with a headless `chromium` beside the driver, then runs "$@".
set -e
if ! command -v chromedriver >/dev/null; then
	apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq chromium chromium-driver >/dev/null
fi
version=$(chromedriver --version | awk '{print $2}')
case "$(uname -m)" in aarch64) arch=linux-arm64 ;; *) arch=linux64 ;; esac
cache="${TMPDIR:-/tmp}/wdm-cache"
dir="$cache/$arch/$version"
mkdir -p "$dir"
cp "$(readlink -f "$(command -v chromedriver)")" "$dir/chromedriver"
cat > "$dir/chromium" <<'SH'
#!/bin/sh
exec /usr/lib/chromium/chromium --headless=new --no-sandbox --disable-dev-shm-usage "$@"
SH
chmod +x "$dir/chromedriver" "$dir/chromium"
export WDM_CACHEPATH="$cache" WDM_CHROMEDRIVERVERSION="$version"
exec "$@"
