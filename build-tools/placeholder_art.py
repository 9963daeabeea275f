"""Placeholder art: every vector or gradient drawable becomes a small PNG of one solid shape, its colour
telling things and states apart, with a word knocked out of icons so a button without a label still says
what it does."""
import os,re,sys,hashlib
from PIL import Image,ImageDraw,ImageFont
res=sys.argv[1]
src=os.path.join(res,'drawable'); out=os.path.join(res,'drawable-xxhdpi'); os.makedirs(out,exist_ok=True)
FONT='/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf'
PALETTE=['#1E88E5','#8E24AA','#F4511E','#00897B','#6D4C41','#3949AB','#C0CA33','#D81B60','#00ACC1','#5E35B1','#FB8C00','#43A047']
ON=('_selected','_on','_connected','_visible','_checked')
OFF=('_off','_hidden','_disabled','_empty','_cancelled','_expired','_failed')
WORDS={'ic_play':'PLAY','ic_pause':'PAUSE','ic_fast_forward':'FF','ic_rewind':'REW','ic_skip_back':'-10','ic_skip_forward':'+10',
 'ic_next':'NEXT','ic_next_episode':'NEXT','ic_back':'BACK','ic_close':'X','ic_clear':'X','ic_search':'FIND','ic_share':'SHARE',
 'ic_download':'DL','ic_downloaded':'DL ✓','ic_download_cancelled':'DL ✗','ic_download_expired':'EXP','ic_download_failed':'DL !',
 'ic_delete':'DEL','ic_deleted':'DEL ✓','ic_add':'+','ic_edit_circled':'EDIT','ic_volume_up':'VOL','ic_volume_off':'MUTE',
 'ic_captions_on':'CC ✓','ic_captions_off':'CC','ic_cast':'CAST','ic_cast_connected':'CAST ✓','ic_password_visible':'SHOW',
 'ic_password_hidden':'HIDE','ic_rating_top_pick':'TOP','ic_rating_top_pick_selected':'TOP ✓','ic_rating_solid_watch':'GOOD',
 'ic_rating_solid_watch_selected':'GOOD ✓','ic_rating_not_my_thing':'MEH','ic_rating_not_my_thing_selected':'MEH ✓',
 'ic_mini_controller_expand':'OPEN','ic_mini_controller_collapse':'SHUT','ic_restart':'AGAIN','ic_episodes':'EPS',
 'ic_dropdown_arrow':'▼','ic_down':'▼','ic_profile_arrow':'▶','ic_open_link':'LINK','settings_link_trailing_icon':'▶','more_info':'INFO','play':'PLAY',
 'ic_settings':'SET','ic_messages':'MSG','ic_parental_controls':'PARENT','ic_playback_wifi':'WIFI','ic_playback_mobile':'MOBILE','ic_top_bar_action':'ACTION','settings_help_top_link_icon':'LINK','settings_help_bottom_link_icon':'LINK','logo':'LOGO','top_app_bar_logo':'LOGO','ic_logo':'LOGO','icon':'APP'}
def word(name):
    if name in WORDS: return WORDS[name]
    m=re.match(r'top_ten_(\d+)$',name)
    if m: return m.group(1)
    t=[x for x in name.split('_') if x not in ('ic','icon','button','settings','placeholder','bottom','top','link')]
    t=t or [x for x in name.split('_') if x!='ic']
    w=t[0][:6].upper()
    return w+' ✓' if name.endswith(ON) else w
def colour(name):
    if name.endswith(ON) or name in ('ic_downloaded','ic_pause','ic_cast_connected'): return '#2E7D32'   # on: green
    if name.endswith(OFF): return '#757575'                                                            # off: grey
    base=re.sub(r'_(selected|on|off|connected|visible|hidden)$','',name)
    return PALETTE[int(hashlib.md5(base.encode()).hexdigest(),16)%len(PALETTE)]
BACKGROUNDS={'login_background_placeholder':'#14213D','header_background':'#1F3A2E','avatar_placeholder':'#455A64','error_image':'#5D1F1F','back_light':'#263238'}
for fn in sorted(os.listdir(src)):
    if not fn.endswith('.xml'): continue
    name=fn[:-4]; path=os.path.join(src,fn); x=open(path).read()
    if '<selector' in x or '<layer-list' in x: continue
    m=re.search(r'android:width="([\d.]+)dp"\s+android:height="([\d.]+)dp"',x)
    w,h=(int(float(m.group(1))),int(float(m.group(2)))) if m else (48,48)
    W,H=w*3,h*3
    bg=name in BACKGROUNDS
    img=Image.new('RGBA',(W,H),(0,0,0,0)); d=ImageDraw.Draw(img)
    d.rectangle([0,0,W-1,H-1],fill=BACKGROUNDS.get(name) or colour(name))
    if not bg:
        txt=word(name); size=H//2
        while size>6:
            f=ImageFont.truetype(FONT,size); b=d.textbbox((0,0),txt,font=f)
            if b[2]-b[0]<=W*0.9 and b[3]-b[1]<=H*0.7: break
            size-=1
        b=d.textbbox((0,0),txt,font=f)
        mask=Image.new('L',(W,H),0); ImageDraw.Draw(mask).text(((W-(b[2]-b[0]))/2-b[0],(H-(b[3]-b[1]))/2-b[1]),txt,font=f,fill=255)
        img.putalpha(Image.eval(mask,lambda v:255-v).point(lambda v: v))   # the word is cut out of the shape
    img.save(os.path.join(out,name+'.png'),optimize=True)
    os.remove(path)
    print(name,W,H)
